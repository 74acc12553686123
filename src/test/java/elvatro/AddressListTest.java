/*
 * Checks that an address list survives a round trip: two addresses joined into a string and parsed
 * back give equal addresses and the same string.
 */
package elvatro;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import thrift.KJAddress;

public class AddressListTest {
    @Test
    public void testPackUnpack() {
        List<KJAddress> addrs = CollectionUtils.list(new KJAddress[] { new KJAddress("carol", "carol@carol.example"), 
                               new KJAddress("dave", "dave@dave.example") }); 
        AddressList addrObj = new AddressList(addrs);
        String addrStr = addrObj.toString();
        AddressList addrObj2 = new AddressList(addrStr);
        // The parsed list holds new objects, so this passes only if the address type compares by
        // value.
        Assert.assertEquals(addrs, addrObj2.toList());
        Assert.assertEquals(addrStr, addrObj2.toString());
    }
}
