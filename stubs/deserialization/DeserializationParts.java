// Stands in for deserialization.DeserializationParts, kotlin-reflect's DeserializationComponents under R8's name, with the arguments R8 folded in (no lookup tracking, Java flexible types, the default contract deserializer, JVM enum entries) put back: hands on to the real components.
package deserialization;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaFlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.JvmEnumEntriesDeserializationSupport;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;
import samconversion.SamResolver;

public final class DeserializationParts {
    public final DeserializationComponents components;

    // defaultsMask is the mask of R8's default-argument call; its one bit (1 << 18) leaves the type
    // attribute translators at their default, which is passed here.
    public DeserializationParts(StorageManager storageManager, ModuleDescriptor module, ClassDataFinder classDataFinder,
            BinaryClassAnnotationAndConstantLoaderImpl annotationLoader, PackageFragmentProvider packageFragments,
            DeserializationConfiguration configuration, LocalClassifierTypeSettings localClassifierSettings,
            Iterable<? extends ClassDescriptorFactory> classDescriptorFactories, ErrorReporter errorReporter,
            AdditionalClassPartsProvider additionalParts, PlatformDependentDeclarationFilter platformFilter,
            ExtensionRegistryLite extensionRegistry, NewKotlinTypeChecker typeChecker, SamResolver samResolver,
            int defaultsMask) {
        // defaultsMask is never read: whatever bits it holds, the translator list is the single
        // default translator. Each instance also builds its own NotFoundClasses from the given
        // storage manager and module.
        this.components = new DeserializationComponents(storageManager, module, configuration, classDataFinder,
                annotationLoader, packageFragments, localClassifierSettings, errorReporter,
                LookupTracker.DO_NOTHING.INSTANCE, JavaFlexibleTypeDeserializer.INSTANCE, classDescriptorFactories,
                new NotFoundClasses(storageManager, module), ContractDeserializer.Companion.getDEFAULT(),
                additionalParts, platformFilter, extensionRegistry, typeChecker, samResolver.resolver,
                Collections.singletonList(DefaultTypeAttributeTranslator.INSTANCE),
                JvmEnumEntriesDeserializationSupport.INSTANCE);
    }
}
