// Stand-in for the CipherSo-generated CipherClient: reads the app's hidden values from /backend.properties (decodes nothing).
package net.idik.lib.cipher.so;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class CipherClient {
    private static Properties settings;

    private CipherClient() {
    }

    private static synchronized String get(String key) {
        if (settings == null) {
            Properties loaded = new Properties();
            // Values come from a plain properties resource, not CipherSo's native library; a
            // missing file throws on first use.
            try (InputStream in = CipherClient.class.getResourceAsStream("/backend.properties")) {
                loaded.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("backend.properties is missing", e);
            }
            settings = loaded;
        }
        return settings.getProperty(key);
    }

    public static String Adsapi() {
        return get("adsapi");
    }

    public static String Appid() {
        return get("appid");
    }

    public static String Apikey() {
        return get("apikey");
    }
}
