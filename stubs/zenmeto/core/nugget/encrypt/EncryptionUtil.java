// Stand-in for the absent platform's password cipher (zenmeto.core.nugget.encrypt.EncryptionUtil): AES-GCM
// with a key made from the first 16 bytes of SHA-256 of the setting zenmeto.ENCRYPTION_KEY
// (Config.TheConfig, zenmeto-conf.xml); cipher text is URL-safe Base64 without padding of IV + encrypted
// bytes, so it can sit in a JDBC URL.
package zenmeto.core.nugget.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public class EncryptionUtil {
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static final Pattern PASSWORD_PARAM = Pattern.compile("([?&;])password=([^&;]*)");
	private static final SecureRandom RANDOM = new SecureRandom();

	private final SecretKeySpec key;

	public EncryptionUtil() {
		String secret = Config.TheConfig.getString(GlobalOption.ENCRYPTION_KEY);
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
			key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("cannot build the encryption key", e);
		}
	}

	public String encrypt(String plain) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
			byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
			byte[] out = new byte[IV_LENGTH + encrypted.length];
			System.arraycopy(iv, 0, out, 0, IV_LENGTH);
			System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
			return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("encryption failed", e);
		}
	}

	public String decrypt(String cipherText) {
		try {
			byte[] in = Base64.getUrlDecoder().decode(cipherText);
			if (in.length < IV_LENGTH)
				throw new IllegalStateException("not an encrypted value");
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
			byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
			return new String(plain, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new IllegalStateException("decryption failed (not a value encrypted with this key?)", e);
		}
	}

	/** The URL with the value of its password= parameter decrypted; unchanged if it has none. */
	public static String decrytPasswordInUrl(String url) {
		Matcher m = PASSWORD_PARAM.matcher(url);
		if (!m.find())
			return url;
		String plain = new EncryptionUtil().decrypt(m.group(2));
		return url.substring(0, m.start(2)) + plain + url.substring(m.end(2));
	}
}
