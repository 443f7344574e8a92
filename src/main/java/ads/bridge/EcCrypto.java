/*
 * Key generation, ECDH, HMAC-based key derivation and GCM encryption built on the JCA.
 * generateKeyPair returns a 32-byte private scalar and a 65-byte uncompressed public point, and
 * ecdhSharedSecret takes the same two formats. Its 32-byte result feeds hkdfExpand, whose output
 * can key encryptAesGcm together with a 12-byte IV. Algorithm, curve and cipher names are static
 * constants. JCA failures are wrapped in RuntimeException, so callers see only unchecked
 * exceptions.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EcCrypto {
   public static final String keyAlgorithm = StringFog.decrypt("", "");
   public static final String keyAgreementAlgorithm = StringFog.decrypt("", "");
   public static final String macAlgorithm = StringFog.decrypt("", "");
   public static final String cipherTransformation = StringFog.decrypt("", "");
   public static final String curveName = StringFog.decrypt("", "");
   public static final byte[] prefixBytes = StringFog
      .decrypt("", "")
      .getBytes(StandardCharsets.US_ASCII);
   public static final byte[] suffixBytes = StringFog
      .decrypt("", "")
      .getBytes(StandardCharsets.US_ASCII);
   /**
    * One generator is shared by every generateKeyPair call on this instance.
    */
   public final SecureRandom random = new SecureRandom();

   public final ByteArrayPair generateKeyPair() {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm);
         ECGenParameterSpec spec = new ECGenParameterSpec(curveName);
         generator.initialize(spec, this.random);
         KeyPair keyPair = generator.generateKeyPair();
         ECPrivateKey privateKey = (ECPrivateKey)keyPair.getPrivate();
         ECPublicKey publicKey = (ECPublicKey)keyPair.getPublic();
         // BigInteger encodings can be shorter than 32 bytes or carry an extra sign byte, so
         // toFixed32 forces exactly 32.
         byte[] sBytes = toFixed32(privateKey.getS());
         ECPoint w = publicKey.getW();
         byte[] xBytes = toFixed32(w.getAffineX());
         byte[] yBytes = toFixed32(w.getAffineY());
         // Byte 0 is 0x04, X fills bytes 1 to 32 and Y fills bytes 33 to 64. decodePublicKey and
         // ecdhSharedSecret expect this layout.
         byte[] uncompressed = new byte[65];
         uncompressed[0] = 0x04;
         System.arraycopy(xBytes, 0, uncompressed, 1, 32);
         System.arraycopy(yBytes, 0, uncompressed, 33, 32);
         return new ByteArrayPair(sBytes, uncompressed);
      } catch (GeneralSecurityException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }

   public static ByteArrayKey encryptAesGcm(byte[] key, byte[] iv, byte[] plaintext, byte[] aad) {
      // Lengths are checked before any JCA call, so for example a 16-byte key fails here and the
      // message includes 16.
      if (key.length != 32) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + key.length);
      } else if (iv.length != 12) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + iv.length);
      } else {
         try {
            Cipher cipher = Cipher.getInstance(cipherTransformation);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, StringFog.decrypt("", ""));
            // GCM uses a 128-bit tag, and doFinal returns the ciphertext followed by the 16-byte
            // tag, so 100 plaintext bytes become 116.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, spec);
            // AAD must be supplied before doFinal. It is authenticated but not encrypted.
            cipher.updateAAD(aad);
            byte[] encrypted = cipher.doFinal(plaintext);
            return new ByteArrayKey(encrypted);
         } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
         }
      }
   }

   public static ECPublicKey decodePublicKey(byte[] point, ECParameterSpec params) throws NoSuchAlgorithmException, InvalidKeySpecException {
      // Only the uncompressed form is accepted. Signum 1 reads X and Y as unsigned, so a first
      // byte of 0x80 or more stays positive.
      if (point.length == 65 && point[0] == 0x04) {
         BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 1, 33));
         BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, 33, 65));
         java.security.spec.ECPoint ecPoint = new java.security.spec.ECPoint(x, y);
         ECPublicKeySpec keySpec = new ECPublicKeySpec(ecPoint, params);
         KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
         return (ECPublicKey)keyFactory.generatePublic(keySpec);
      } else {
         throw new IllegalArgumentException(StringFog.decrypt("", ""));
      }
   }

   // Left-pads or trims to a 32-byte big-endian value.
   public static byte[] toFixed32(BigInteger value) {
      byte[] bytes = value.toByteArray();
      if (bytes.length == 32) {
         return bytes;
      } else if (bytes.length > 32) {
         return Arrays.copyOfRange(bytes, bytes.length - 32, bytes.length);
      } else {
         byte[] padded = new byte[32];
         System.arraycopy(bytes, 0, padded, 32 - bytes.length, bytes.length);
         return padded;
      }
   }

   public static byte[] ecdhSharedSecret(byte[] privateScalar, byte[] peerPublicUncompressed) {
      if (privateScalar.length != 32) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + privateScalar.length);
      } else if (peerPublicUncompressed.length != 65) {
         throw new IllegalArgumentException(StringFog.decrypt("", "") + peerPublicUncompressed.length);
      } else if (peerPublicUncompressed[0] != 0x04) {
         throw new IllegalArgumentException(StringFog.decrypt("", ""));
      } else {
         try {
            // A throwaway key pair is generated only to get the curve's ECParameterSpec, which is
            // needed to rebuild both keys from raw bytes.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(keyAlgorithm);
            kpg.initialize(new ECGenParameterSpec(curveName));
            KeyPair dummy = kpg.generateKeyPair();
            ECPublicKey dummyPub = (ECPublicKey)dummy.getPublic();
            ECParameterSpec params = dummyPub.getParams();
            // Signum 1 reads the scalar as unsigned big-endian.
            BigInteger sValue = new BigInteger(1, privateScalar);
            ECPrivateKeySpec sSpec = new ECPrivateKeySpec(sValue, params);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            ECPrivateKey myPriv = (ECPrivateKey)keyFactory.generatePrivate(sSpec);
            // decodePublicKey throws NoSuchAlgorithmException and InvalidKeySpecException, which
            // are GeneralSecurityException subclasses, so the catch below wraps them as well.
            ECPublicKey peerPub = decodePublicKey(peerPublicUncompressed, params);
            KeyAgreement ka = KeyAgreement.getInstance(keyAgreementAlgorithm);
            ka.init(myPriv);
            ka.doPhase(peerPub, true);
            byte[] raw = ka.generateSecret();
            // The secret is made exactly 32 bytes: a shorter result is left-padded with zeros, for
            // example 31 bytes get one leading zero. A 65-byte uncompressed point yields its X
            // bytes 1 to 32, and any other longer result keeps its last 32 bytes.
            if (raw.length == 32) {
               return raw;
            } else if (raw.length < 32) {
               byte[] padded = new byte[32];
               System.arraycopy(raw, 0, padded, 32 - raw.length, raw.length);
               return padded;
            } else if (raw.length == 65 && raw[0] == 0x04) {
               return Arrays.copyOfRange(raw, 1, 33);
            } else {
               return Arrays.copyOfRange(raw, raw.length - 32, raw.length);
            }
         } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
         }
      }
   }

   // HKDF: extract with the salt, then the first expand block.
   public static byte[] hkdfExpand(byte[] sharedSecret, byte[] oneTimeSharedKey, byte[] generationKeyBlob) {
      try {
         Mac prkMac = Mac.getInstance(macAlgorithm);
         SecretKeySpec prkKeySpec = new SecretKeySpec(oneTimeSharedKey, macAlgorithm);
         prkMac.init(prkKeySpec);
         // The pseudorandom key is the MAC of the shared secret, keyed with oneTimeSharedKey.
         byte[] prk = prkMac.doFinal(sharedSecret);
         // info is generationKeyBlob with a counter byte 0x01 appended. The result is therefore
         // exactly one MAC output long, whatever the blob length.
         byte[] info = new byte[generationKeyBlob.length + 1];
         System.arraycopy(generationKeyBlob, 0, info, 0, generationKeyBlob.length);
         info[generationKeyBlob.length] = 0x01;
         Mac okmMac = Mac.getInstance(macAlgorithm);
         SecretKeySpec okmKeySpec = new SecretKeySpec(prk, macAlgorithm);
         okmMac.init(okmKeySpec);
         return okmMac.doFinal(info);
      } catch (GeneralSecurityException e) {
         throw new RuntimeException(StringFog.decrypt("", ""), e);
      }
   }
}
