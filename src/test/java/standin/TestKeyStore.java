/*
 * Registers a JCA Provider named "AndroidKeyStore" that serves a KeyStore and an AES KeyGenerator
 * sharing the static KEYS map. Generator reads the alias and key size from whatever
 * AlgorithmParameterSpec it is given, makes the key with the JDK's SunJCE AES generator and puts
 * it into KEYS under that alias, where Store then finds it. Because KEYS is static, keys outlive
 * any single key-store instance for the life of the JVM, and load and store do nothing. The test
 * classes call install in their class setup, before the app runs.
 */
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test stand-in for the device's "AndroidKeyStore" (Robolectric has none): an in-memory key store
 * and an AES key generator that stores its key under the alias of the KeyGenParameterSpec, as
 * androidx.security MasterKeys.getOrCreate in ApplicationLoader.onCreate needs.
 */
public final class TestKeyStore extends Provider {
    /**
     * Every Store and Generator instance shares this one map. ConcurrentHashMap lets puts and
     * lookups from different threads go without extra locking.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1.0", "test key store");
        // Maps the JCA service names to class names. The JCA creates these classes by reflection,
        // which is why Store and Generator are public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /**
     * Registers the provider once per JVM. Also has Retrofit take its Android platform, as on a device
     * (it looks for "Dalvik" in java.vm.name): its callbacks then run on the main looper, not on OkHttp's
     * threads, where a callback that touches a laid-out screen throws CalledFromWrongThreadException.
     */
    public static synchronized void install() {
        // The check stops repeated calls, one per test class, from adding a second provider, and
        // synchronized keeps two concurrent calls from both passing it.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStore());
        }
        String vm = System.getProperty("java.vm.name");
        // java.vm.name reads "Dalvik" only while retrofit2.Platform is loaded with initialisation
        // forced, so the platform Retrofit picks in its static setup stays picked. If that class
        // was already initialised, this changes nothing.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestKeyStore.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Puts the original VM name back whether the class load worked or threw.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Only entries holding a Key object are kept. Byte-array and certificate entries throw,
     * certificate lookups give null, and every password argument is ignored.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Reports the current time on each call, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * Each instance holds the alias and size between init and generateKey. The size stays 256 bits
     * unless an init sets it.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }

        /**
         * Reads getKeystoreAlias and getKeySize by reflection, so any spec type with those two
         * methods works. A spec missing either method ends in IllegalArgumentException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override protected SecretKey engineGenerateKey() {
            try {
                // Names SunJCE so the key comes from the JDK's own AES generator and not from this
                // provider's "KeyGenerator.AES" entry.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // After a plain init with no spec, alias is null, so the key is returned but never
                // stored.
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
