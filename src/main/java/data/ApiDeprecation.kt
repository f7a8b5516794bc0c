package data

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ApiDeprecation(val message: String)
