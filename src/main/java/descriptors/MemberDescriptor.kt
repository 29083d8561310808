package descriptors

/** A member that FragmentScope binds, overrides and releases. */
interface MemberDescriptor {
    fun setOverridden(overridden: Collection<*>)
}
