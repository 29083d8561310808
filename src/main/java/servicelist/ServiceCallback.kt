package servicelist

/** Told when the user has tapped a service of the grid, after the model's click listener ran. */
fun interface ServiceCallback {
    fun onServiceClick()
}
