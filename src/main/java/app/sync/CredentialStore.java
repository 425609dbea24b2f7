/*
 * Reads the encrypted session back into a UserSession, hands out per-user token preferences and
 * exposes the shared settings DataStore as a Flow. A stored session goes through decrypt with the
 * alias auth-session, then JSON parsing. getTokenPrefs depends on loadSession for the user id.
 * encrypt and decrypt both get their key from getOrCreateKey, so for a given alias they use the
 * same Keystore key, made on first use.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

/* Credential persistence: the auth session is kept encrypted in a private
 * SharedPreferences file, next to a stable per-installation client id. */
public final class CredentialStore {
    public final Context context;
    /**
     * Private preferences file whose auth-session entry holds the Base64 ciphertext of the session
     * JSON.
     */
    public final SharedPreferences credentials;
    /** The settings (server, resolution, Wi-Fi only) as AppSettings. */
    public final Flow store;

    public CredentialStore(Context context) {
        this.context = context;
        credentials = context.getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // The DataStore comes from SettingsDataStoreHolder, so every CredentialStore reads the
        // same settings.
        Flow settingsFlow = SettingsDataStoreHolder.getSettingsDataStore(context).getData();
        store = new PipelineFlow(settingsFlow, 3);
    }

    public Flow getStore() { return store; }

    /** Forgets the stored session; written with commit, so loadSession returns null at once. */
    public void clear() {
        credentials.edit().remove("auth-session").commit();
    }

    /**
     * Returns a preferences file named bug-token- followed by the user id, so each signed-in user
     * has their own file; for user id 42 it is bug-token-42. It returns null when no session is
     * stored, when the session cannot be decrypted or parsed, or when its user id is empty.
     */
    public SharedPreferences getTokenPrefs() {
        UserSession s = loadSession();
        if (s == null || s.userId == null) return null;
        String user = s.userId.isEmpty() ? null : s.userId;
        if (user == null) return null;
        return context.getSharedPreferences("bug-token-" + user, Context.MODE_PRIVATE);
    }

    public UserSession loadSession() {
        String stored = credentials.getString("auth-session", null);
        if (stored == null) return null;
        JSONObject s = null;
        // Any failure here, such as bad Base64, a lost or wrong key, a failed GCM tag check or
        // malformed JSON, is treated as no session.
        try { s = new JSONObject(decrypt("auth-session", stored)); }
        catch (Throwable ignored) { s = null; }
        if (s == null) return null;
        String access = s.optString("access_token");
        access = StringsKt.isBlank(access) ? null : access;
        // A missing or blank access token or refresh token makes the whole session null, so
        // callers never see half a session.
        if (access == null) return null;
        String refresh = s.optString("refresh_token");
        refresh = StringsKt.isBlank(refresh) ? null : refresh;
        if (refresh == null) return null;
        // A missing user name or user id defaults to empty, and a missing role defaults to tester.
        return new UserSession(access, refresh, s.optString("user_name", ""),
            s.optString("role", "tester"), s.optString("user_id", ""));
    }

    /* Stable per-installation identifier. */
    public synchronized String getClientId() {
        SharedPreferences prefs = context.getSharedPreferences("installation", Context.MODE_PRIVATE);
        String id = prefs.getString("client-id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client-id", id).commit();
        }
        return id;
    }

    /* AES/GCM with a key held in the Android Keystore. Stored as
     * Base64(iv + ciphertext+tag). */
    public static String encrypt(String alias, String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed in, so the cipher picks a random one at init. It is read back with
            // getIV and stored in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias));
            byte[] cipherText = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] iv = cipher.getIV();
            // Example: a 12-byte IV, 5 plaintext bytes and a 16-byte tag give 33 merged bytes
            // before Base64.
            byte[] merged = Arrays.copyOf(iv, iv.length + cipherText.length);
            System.arraycopy(cipherText, 0, merged, iv.length, cipherText.length);
            return Base64.encodeToString(merged, Base64.NO_WRAP);
        } catch (Throwable t) {
            // Any exception, checked or not, leaves this method unchanged but undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reverses encrypt, expecting a 12-byte IV followed by ciphertext with a 128-bit tag.
     */
    public static String decrypt(String alias, String stored) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] merged = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey key = getOrCreateKey(alias);
        // The first 12 bytes are the IV; a shorter value is rejected.
        if (12 > merged.length) {
            throw new IndexOutOfBoundsException("toIndex 12 exceeds size " + merged.length);
        }
        byte[] iv = Arrays.copyOfRange(merged, 0, 12);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        // doFinal verifies the GCM tag before returning plaintext, so altered or truncated data
        // throws instead of decrypting.
        byte[] plain = cipher.doFinal(Arrays.copyOfRange(merged, 12, merged.length));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Returns the AES key stored under alias in AndroidKeyStore. If none exists, it generates one
     * restricted to GCM without padding, for encrypting and decrypting.
     */
    public static SecretKey getOrCreateKey(String alias) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) must run before any lookup; AndroidKeyStore takes no stream or password.
        keyStore.load(null);
        Key key = keyStore.getKey(alias, null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) return secretKey;
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        return generator.generateKey();
    }

    /* Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
