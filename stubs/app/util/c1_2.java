// Stands in for app.util.c1_2, R8's merge of outlined helpers: o0 is Koin's indexKey (BeanDefinitionKt.indexKey).
package app.util;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class c1_2 {
    private c1_2() {
    }

    public static String o0(KClass<?> clazz, Qualifier typeQualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, typeQualifier, scopeQualifier);
    }
}
