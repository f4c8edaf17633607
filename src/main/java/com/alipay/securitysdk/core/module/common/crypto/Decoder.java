package com.alipay.securitysdk.core.module.common.crypto;

final class Decoder {

	// the encoded names are hidden; this decodes nothing and gives back the text's bytes
	static byte[] decode(String encoded) {
		return encoded.getBytes();
	}
}
