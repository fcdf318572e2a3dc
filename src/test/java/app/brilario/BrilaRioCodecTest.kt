/*
 * Checks BrilaRioCodec's join links. A link built from every field parses back to an equal
 * BrilaRioData, including a non-ASCII code and a space in the passphrase. A link without a code,
 * or with another scheme, parses to null.
 */
package app.brilario

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BrilaRioCodecTest {
    @Test
    fun joinLinkParsesBackToTheSameData() {
        val uri = BrilaRioCodec.buildJoinUri("AB3·K9", "Kitchen Radio", true, "c2VjcmV0", "DIRECT-xy", "pass word", "192.168.49.1", 40123, 3)
        assertEquals(BrilaRioData("AB3·K9", "Kitchen Radio", true, "c2VjcmV0", "DIRECT-xy", "pass word", "192.168.49.1", 40123, 3), BrilaRioCodec.parseJoinUri(uri))
    }

    @Test
    fun linkWithoutCodeOrWithAnotherPrefixGivesNull() {
        assertNull(BrilaRioCodec.parseJoinUri("norvirio://join?name=Kitchen&pv=3"))
        assertNull(BrilaRioCodec.parseJoinUri("https://join?code=AB3&name=Kitchen"))
    }
}
