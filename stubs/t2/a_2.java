// Stands in for t2.a_2, an R8-outlined string builder that no served artifact holds: i joins four parts.
package t2;

public final class a_2 {
    private a_2() {
    }

    public static String i(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Koin's Module.factory as R8 outlined it: the definition's factory, indexed on the module. */
    public static org.koin.core.instance.FactoryInstanceFactory<?> t(org.koin.core.definition.BeanDefinition<?> definition, org.koin.core.module.Module module) {
        org.koin.core.instance.FactoryInstanceFactory<?> factory = new org.koin.core.instance.FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** g is an outlined string template: text, number, text, number. */
    public static String g(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
