/*
 * Hashes a string's UTF-8 bytes with SHA-1, passes each digest byte through String.format and
 * appends the pieces. Empty input and any exception both give null.
 */
package com.alipay.securitysdk.core.module.common.crypto;

import java.security.MessageDigest;

import com.alipay.securitysdk.core.module.common.StringUtils;

public final class HashUtils {
	
    public static String sha1(String text) {
    	  try{
	    	  if (StringUtils.isEmpty(text)) {
	              return null;
	          }
	          MessageDigest md = MessageDigest.getInstance("SHA-1");
	          md.update(text.getBytes("UTF-8"));
	          byte [] textBytes = md.digest();
	          StringBuilder sb = new StringBuilder();
	          for (int i = 0; i < textBytes.length; i++) 
	          {
	          	// Each of the 20 digest bytes is formatted on its own, and the pieces are joined
	          	// in digest order.
	          	String temp = String.format("", textBytes[i]);
	              sb.append(temp);
	          }
	          return sb.toString();
    	  }catch(Exception e){
    		  return null;
    	  }
    }
}
