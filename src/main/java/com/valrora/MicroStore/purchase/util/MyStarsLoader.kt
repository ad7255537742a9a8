package com.valrora.MicroStore.purchase.util

class MyStarsLoader(
    val stars: Any?,
    val stringer: Any?,
    val printer: Any?,
    val bimb: Any?
) {
    // Resolves a class by its fully qualified name.
    @Throws(ClassNotFoundException::class)
    fun loadClass(className: String): Any {
        // Loading also runs the class's static initializers.
        val clazz: Class<*> = Class.forName(className)
        // Returns the Class object itself, not a new instance.
        return clazz
    }
}
