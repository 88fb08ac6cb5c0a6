/*
 * Holds a default message instance, an info string and an object table, and decodes an int of
 * flags from the first characters of info. zzb and a read single bits of those flags. The
 * constructor needs info to have at least one character, or charAt(0) throws.
 */
package unnamed;

public final class RawMessageInfo implements yj7 {
    public final nk7 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(nk7 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int flag;
        char c = info.charAt(0);
        // A first character below 0xD800 is the whole flag value, so a first character of 5 gives
        // flags 5.
        if (c < 55296) {
            flag = c;
        } else {
            // From 0xD800 on, the flags continue over further chars, 13 bits each.
            int value = c & 8191;
            int j = 1;
            int k = 13;
            char next;
            while (true) {
                int l = j + 1;
                next = info.charAt(j);
                if (next < 55296) {
                    break;
                }
                value |= (next & 8191) << k;
                k += 13;
                j = l;
            }
            // Example: characters 0xD801 then 3 give value 0xD801 & 8191 = 6145, the loop stops at
            // 3, and flags = 6145 | (3 << 13) = 30721.
            flag = value | (next << k);
        }
        flags = flag;

    }

    public String getInfo() {
        return info;
    }

    public Object[] getObjects() {
        return objects;
    }

    @Override
    public nk7 zza() {
        return defaultInstance;
    }

    @Override
    public boolean zzb() {
        return (flags & 2) == 2;
    }

    @Override
    public int a() {
        // Example: flags 5 returns 1 because bit 1 wins first, flags 4 returns 3, and flags 0
        // returns 2.
        if ((flags & 1) == 1) {
            return 1;
        }

        return ((flags & 4) == 4) ? 3 : 2;
    }
}
