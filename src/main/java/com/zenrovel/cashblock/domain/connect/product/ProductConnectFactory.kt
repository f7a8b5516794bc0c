/*
 * Decides whether a product module class is present and, if it is, builds an instance by
 * reflection. makeProductConnector first runs hasConnector, which resolves the derived class name
 * and logs the result. It then resolves the class again, calls the public no-argument constructor
 * and casts the instance to IProductConnect. Every failure path returns null instead of throwing.
 */
package com.zenrovel.cashblock.domain.connect.product

internal object ProductConnectFactory {
    private const val SourceName = "ProductConnectFactory"
    fun hasConnector(connectorType: ProductConnectorType): Boolean {
        val connectorName = ProductConnectorType.getConnectorName(connectorType)
        return runCatching { Class.forName(connectorName) }.fold(
            onSuccess = {
                Settings.pixel.info(source = connectorType.name) {
                    """
                    Connector::hasConnector {
                        connectorName: ${connectorType.name},
                        success: true
                    }
                    """.trimIndent()
                }
                true
            },
            onFailure = {
                Settings.pixel.info(source = connectorType.name) {
                    """
                    Connector::hasConnector {
                        connectorName: ${connectorType.name},
                        success: false
                    }
                    """.trimIndent()
                }
                false
            }
        )
    }

    fun makeProductConnector(connectorType: ProductConnectorType): IProductConnect? {
        var result: IProductConnect? = null
        // A missing class returns null without an error log, so only hasConnector's info line
        // records it.
        if (this.hasConnector(connectorType = connectorType)) {
            runCatching {
                val connectorName = ProductConnectorType.getConnectorName(connectorType)
                // Throws, and so reaches onFailure, if the class has no public no-argument
                // constructor, its constructor throws, or it does not implement IProductConnect.
                val connector = Class.forName(connectorName).getConstructor().newInstance() as
                    IProductConnect
                Settings.pixel.info(source = SourceName) {
                    """
                            makeProductConnector {
                                connectorName:${connectorType.name},
                                success: true
                            } 
                            """.trimIndent()
                }
                // Assigned only after the cast and the log succeed, so result stays null on any
                // exception.
                result = connector
            }.onFailure {
                Settings.pixel.error(it, SourceName) { "makeProductConnector -> exception" }
            }
        }
        return result
    }
}
