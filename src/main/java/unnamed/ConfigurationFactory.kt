/*
 * Builds an hd5 by passing the five fields a to e of hd5.b, in order, to pw1.
 */
package unnamed

class ConfigurationFactory : hd5.c {
    override fun a(configuration: hd5.b): hd5 {
        return pw1(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }
}
