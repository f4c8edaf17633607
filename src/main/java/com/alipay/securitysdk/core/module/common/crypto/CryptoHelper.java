/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and an all-zero IV,
 * carrying bytes as uppercase hex. encrypt first uses a password-based key with a new 16-byte salt
 * and writes the salt, then the cipher text. If that path throws, it falls back to a key made by a
 * KeyGenerator seeded from the password bytes. decrypt tries the same two formats in that order
 * and accepts plain text only when StringUtils.isValid approves it. Failures are swallowed and
 * come back as null.
 */
package com.alipay.securitysdk.core.module.common.crypto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.alipay.securitysdk.core.module.common.StringUtils;

public final class CryptoHelper {

	/**
	 * Source string for decodeKey, which keeps every fourth character of it.
	 */
	private static String encodedKey = new String("");

	public static String decrypt(String key, String data) {
		// first try the salted PBE format, then the seeded-key format
		try {
			// Built only for its password; its own salt is not used, because the real salt is the
			// first 16 bytes of the data.
			PBEKeySpec spec = buildKeySpec(key);
			byte[] dataBytes = fromHex(data);
			byte[] rawBytes = null;
			// Sixteen bytes or fewer leave no cipher text after the salt, so this format is
			// skipped by throwing into the catch below.
			if (dataBytes.length <= 16) {
				rawBytes = null;
			} else {
				// Example: 64 hex characters give 32 bytes, where bytes 0-15 are the salt and
				// bytes 16-31 are decrypted. The 10 iterations and 128-bit length match
				// buildKeySpec, so encrypt's key is rebuilt from the stored salt.
				PBEKeySpec pbeKeySpec = new PBEKeySpec(spec.getPassword(), Arrays.copyOf(dataBytes, 16), 10, 128);
				byte[] raw = SecretKeyFactory.getInstance("").generateSecret(pbeKeySpec).getEncoded();
				SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
				  rawBytes = cipher.doFinal(dataBytes, 16, dataBytes.length - 16);
			}
			if (rawBytes == null) {
				throw new Exception();
			}
			String result = new String(rawBytes);
			if (StringUtils.isValid(result)) {
				return result;
			}
		} catch (Exception ingored) {
			
		}
		// The second attempt reads text written by encrypt's fallback. It also runs when the first
		// format decrypted but failed isValid.
		try{
			// This only reverses encrypt's fallback if the seeded generator gives the same key for
			// the same password bytes.
			byte []key2 = deriveAesKey(key.getBytes());
			byte []data2 = fromHex(data);
			  SecretKeySpec skeySpec2 = new SecretKeySpec(key2, "AES");
			  Cipher cipher2 = Cipher.getInstance("AES/CBC/PKCS5Padding");
			  IvParameterSpec iv2 = new IvParameterSpec(new byte[cipher2.getBlockSize()]);
			  cipher2.init(Cipher.DECRYPT_MODE, skeySpec2, iv2);
			  byte[]raw2 = cipher2.doFinal(data2);
			  String result2 = new String(raw2);
			  if(StringUtils.isValid(result2))
			  {
			  	return result2;
			  }
		} catch (Exception ingored) {
		}
		return null;
	}
	
	/**
	 * Each byte becomes two hex digits through the masks on its high and low halves; for example
	 * -1 gives "FF". A null array gives "".
	 */
	private static String toHex(byte[] buf) {
		if (buf == null) {
			return "";
		}
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			byte b = buf[i];
			result.append("0123456789ABCDEF".charAt((b >> 4) & 0xf)).append("0123456789ABCDEF".charAt(b & 0xf));
		}
		return result.toString();
	}

	/**
	 * Reads pairs of hex digits: "7F80" gives {127, -128}, because 0x80 is 128 and byteValue wraps
	 * it. An odd trailing digit is dropped, and a non-hex pair throws NumberFormatException.
	 */
	private static byte[] fromHex(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
		}
		return bytes;
	}

	/**
	 * Takes the characters at indexes 0, 4, 8 and so on while i is below length - 1. For example,
	 * a 9-character source yields indexes 0 and 4 only, since 8 is not below 8.
	 */
	public static String decodeKey() {
		String key = new String();

		for (int i = 0; i < encodedKey.length() - 1; i += 4) {
			key = key + encodedKey.charAt(i);
		}

		return key;
	}
	
	   
    public static String encrypt(String password, String clearText) {
    	try{
	    	  PBEKeySpec pbeKeySpec = buildKeySpec(password);
	          byte[] clearTextBytes = clearText.getBytes();
	          byte[] rawBytes = SecretKeyFactory.getInstance("").generateSecret(pbeKeySpec).getEncoded();
	          SecretKeySpec skeySpec = new SecretKeySpec(rawBytes, "AES");
	          Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	          IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
	          cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
	          // output is the salt followed by the cipher text
	          byte[] cipherText = pbeKeySpec.getSalt();
	          // Sized for the 16 salt bytes plus padded cipher text. For example, 5 bytes of clear
	          // text pad to one 16-byte block, giving 32 bytes, which is 64 hex characters.
	          ByteBuffer buffer = ByteBuffer.allocate(cipherText.length + cipher.getOutputSize(clearTextBytes.length));
	          buffer.put(cipherText);
	          // doFinal writes after the salt, and array() returns the whole backing array, salt
	          // included.
	          cipher.doFinal(ByteBuffer.wrap(clearTextBytes), buffer);
	          return toHex(buffer.array());
    	}catch(Exception e){
	    	 // Any failure in the password-based path switches to the seeded key, with no salt
	    	 // prefix. If aesEncrypt returns null, toHex yields "" rather than null.
	    	 try{
	    		 byte []key2 = deriveAesKey(password.getBytes());
	    		 byte []text2 = aesEncrypt(key2,clearText.getBytes());
	    		 return toHex(text2);
	    	 }catch(Exception e2){
	    		 return null;
	    	 }
    	}
    }

	/**
	 * Fills a new 16-byte salt by loading a class by name and calling its nextBytes(byte[])
	 * reflectively. It then builds a spec with 10 iterations and a 128-bit key length.
	 */
	private static PBEKeySpec buildKeySpec(String password)
			throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException,
			NoSuchMethodException, InvocationTargetException {
		// random salt from a reflectively loaded generator
		String clz = new String(Decoder.decode(""));
		Class<?> clazz = Class.forName(clz);
		Object rand = clazz.newInstance();
		byte[] salt = new byte[16];
		Method m = clazz.getMethod("nextBytes", salt.getClass());
		m.setAccessible(true);
		m.invoke(rand, new Object[] { salt });
		PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, 10, 128);
		return pbeKeySpec;
	}
    
    /**
     * Gets a generator reflectively through getInstance(String, String), seeds it with the given
     * bytes and passes it to KeyGenerator.init(int, generator) for a 128-bit AES key.
     */
    private static byte[] deriveAesKey(byte[] randomSeed) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, NoSuchAlgorithmException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		String clz = new String(Decoder.decode(""));
		Class<?> rndClz = Class.forName(clz);
		Method m = rndClz.getMethod("getInstance",String.class , String.class);
		Object rand = m.invoke(null, "", "Crypto");
		m = rndClz.getMethod("setSeed", randomSeed.getClass());
		m.setAccessible(true);
		m.invoke(rand, new Object[] { randomSeed });
		m = kgen.getClass().getMethod("init",int.class ,rndClz);
		m.invoke(kgen, 128,rand);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
	}
    
    /**
     * Same cipher setup as encrypt's main path, but with a raw key and no salt; any error gives
     * null.
     */
    private static byte[] aesEncrypt(byte[] skey, byte[] plainText) {
    	try{
			SecretKeySpec skeySpec = new SecretKeySpec(skey, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
			byte[] encrypted = cipher.doFinal(plainText);
			return encrypted;
		} catch (Throwable e) {
		}
		return null;
	}
}
