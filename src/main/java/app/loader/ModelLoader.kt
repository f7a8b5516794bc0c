package app.loader

/** The loaders of this package are Coil mappers: each turns one kind of image model into another. */
typealias ModelLoader<T, V> = coil.map.Mapper<T, V>
