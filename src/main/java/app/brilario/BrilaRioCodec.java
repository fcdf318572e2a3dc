package app.brilario;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import text.DelimitedRanges;
import text.RangeIterator;
import text.StringUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class BrilaRioCodec {
    /**
     * Wrong or unreadable decrypt attempts since the last success or lockout; decrypt resets it on
     * reaching 5, so between calls it stays in 0..4.
     */
    public int failureCount;
    /**
     * Supplies a fresh salt and IV to each encrypt call, so encrypting the same data twice gives
     * different strings.
     */
    public final SecureRandom random = new SecureRandom();
    /**
     * Lockouts since the last successful decrypt; each lockout lasts 30000 ms times this count.
     */
    public int retryCount;
    /**
     * Wall-clock ms until which decrypt refuses to try a PIN; 0 before any lockout.
     */
    public long lockedUntilMs;

    public static String buildJoinUri(String sessionCode, String name, boolean locked, String secret, String ssid, String passphrase, String hostIp, int port, int protocolVersion) {
        Intrinsics.checkNotNullParameter(sessionCode, "sessionCode");
        Intrinsics.checkNotNullParameter(name, "name");
        StringBuilder sb = new StringBuilder("norvirio://join?code=" + encodeComponent(sessionCode));
        sb.append("&name=" + encodeComponent(name));
        sb.append("&locked=" + (locked ? 1 : 0));
        sb.append("&enc=" + encodeComponent(secret));
        sb.append("&pv=" + protocolVersion);
        if (ssid != null && !StringsKt.isBlank(ssid)) {
            sb.append("&ssid=" + encodeComponent(ssid));
        }
        if (passphrase != null && !StringsKt.isBlank(passphrase)) {
            sb.append("&pw=" + encodeComponent(passphrase));
        }
        if (hostIp != null && !StringsKt.isBlank(hostIp)) {
            sb.append("&ip=" + encodeComponent(hostIp));
        }
        if (port > 0) {
            sb.append("&port=" + port);
        }
        String uri = sb.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }

    /**
     * Form-encodes as UTF-8, so a space becomes + and & or = become %26 and %3D, which keeps a
     * value from splitting the query; the checked encoding exception is rethrown unchecked.
     */
    public static final String encodeComponent(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * PBKDF2 with HMAC-SHA256, 100000 iterations and a 128-bit output gives an AES-128 key; the
     * same PIN and salt always give the same key, which is how decrypt rebuilds encrypt's key from
     * the stored salt.
     */
    public static SecretKeySpec deriveKey(String pin, byte[] salt) {
        try {
            Intrinsics.checkNotNullParameter(pin, "pin");
            char[] charArray = pin.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(charArray, salt, 100000, 128)).getEncoded();
            return new SecretKeySpec(encoded, "AES");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static BrilaRioData parseJoinUri(String uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "uri");
            if (!uri.startsWith("norvirio://join?")) {
                return null;
            }
            String query = uri.substring(16);
            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
            // Split the query on "&"
            String[] delimiters = {"&"};
            int port = 0;
            String delimiter = delimiters[0];
            int protocolVersion = 1;
            List parts;
            if (delimiter.length() == 0) {
                DelimitedRanges ranges = StringUtils.rangesDelimitedBy(query, delimiters, false, 0);
                Iterable rangeSequence = SequencesKt.asIterable(ranges);
                ArrayList pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeSequence, 10));
                parts = pieces;
                Iterator rangeIt = rangeSequence.iterator();
                while (true) {
                    RangeIterator rangeIterator = (RangeIterator) rangeIt;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    IntRange range = rangeIterator.next();
                    pieces.add(query.subSequence(range.getFirst(), range.getLast() + 1).toString());
                }
            } else {
                StringsKt.requireNonNegativeLimit(0);
                // Splits on each &, keeping empty pieces: code=AB&&name=x gives code=AB, an empty
                // piece and name=x. A query with no & stays one piece.
                int index = StringsKt.indexOf(query, delimiter, 0, false);
                if (index != -1) {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(query.subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = StringsKt.indexOf(query, delimiter, start, false);
                    } while (index != -1);
                    pieces.add(query.subSequence(start, query.length()).toString());
                    parts = pieces;
                } else {
                    parts = CollectionsKt.listOf(query.toString());
                }
            }
            ArrayList arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String param = (String) it.next();
                int separatorIndex = StringsKt.indexOf(param, '=', 0, false);
                kotlin.Pair queryParam;
                // A piece with no = or starting with = is dropped; only the part after the first =
                // is decoded, so a=b=c gives key a and value b=c.
                if (separatorIndex <= 0) {
                    queryParam = null;
                } else {
                    String key = param.substring(0, separatorIndex);
                    Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                    String value = param.substring(separatorIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                    queryParam = new kotlin.Pair(key, URLDecoder.decode(value, StandardCharsets.UTF_8.name()));
                }
                if (queryParam != null) {
                    arrayList.add(queryParam);
                }
            }
            // If a key repeats, toMap keeps its last value.
            Map map = MapsKt.toMap(arrayList);
            String sessionCode = (String) map.get("code");
            if (sessionCode == null) {
                return null;
            }
            String name = (String) map.get("name");
            if (name == null) {
                name = "";
            }
            // Only the exact value 1 sets locked; a missing or other value gives false.
            boolean locked = Intrinsics.areEqual((String) map.get("locked"), "1");
            String secret = (String) map.get("enc");
            if (secret == null) {
                secret = "";
            }
            // Missing ssid, pw and ip stay null, so a blank value given to buildJoinUri comes back
            // as null.
            String ssid = (String) map.get("ssid");
            String passphrase = (String) map.get("pw");
            String hostIp = (String) map.get("ip");
            String portValue = (String) map.get("port");
            // port stays 0 and pv stays 1 when missing or not an integer; e.g. port=abc leaves 0.
            if (portValue != null) {
                Integer parsedPort = StringsKt.toIntOrNull(portValue);
                if (parsedPort != null) {
                    port = parsedPort;
                }
            }
            String versionValue = (String) map.get("pv");
            if (versionValue != null) {
                Integer parsedVersion = StringsKt.toIntOrNull(versionValue);
                if (parsedVersion != null) {
                    protocolVersion = parsedVersion;
                }
            }
            return new BrilaRioData(sessionCode, name, locked, secret, ssid, passphrase, hostIp, port, protocolVersion);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String encrypt(String pin, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] salt = new byte[16];
        this.random.nextBytes(salt);
        SecretKeySpec deriveKey = deriveKey(pin, salt);
        byte[] iv = new byte[12];
        this.random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, deriveKey, new GCMParameterSpec(128, iv));
        byte[] cipherText = cipher.doFinal(data);
        // Payload layout: salt in bytes 0–15, IV in 16–27, then the AES-GCM ciphertext with its
        // 16-byte tag. Thus 32 bytes of data give 48 bytes of ciphertext, a 76-byte payload and
        // 104 Base64 characters.
        byte[] payload = new byte[cipherText.length + 28];
        System.arraycopy(salt, 0, payload, 0, 16);
        System.arraycopy(iv, 0, payload, 16, 12);
        System.arraycopy(cipherText, 0, payload, 28, cipherText.length);
        String encodeToString = Base64.getEncoder().encodeToString(payload);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    /**
     * Undoes encrypt: the key on success, null for a wrong PIN or a bad payload, or LockedOut while
     * the lockout lasts. Every 5th wrong PIN in a row locks for 30 s times the number of lockouts.
     */
    public final Object decrypt(String pin, String payload) {
        long now = System.currentTimeMillis();
        // While locked, the PIN is not tried and no failure is counted; the result is the time
        // left.
        if (now < this.lockedUntilMs) {
            return new LockedOut(this.lockedUntilMs - now);
        }
        try {
            byte[] bytes = Base64.getDecoder().decode(payload);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decrypt; salt and IV come back from the first 28 bytes, so a wrong PIN
            // yields a different key and fails the tag check.
            cipher.init(2, deriveKey(pin, java.util.Arrays.copyOfRange(bytes, 0, 16)), new GCMParameterSpec(128, bytes, 16, 12));
            byte[] key = cipher.doFinal(bytes, 28, bytes.length - 28);
            this.failureCount = 0;
            this.retryCount = 0;
            return key;
        } catch (Exception e) {
            this.failureCount++;
            // E.g. the 5th failure sets retryCount to 1 and locks for 30000 ms; once that ends, 5
            // more failures set it to 2 and lock for 60000 ms.
            if (this.failureCount >= 5) {
                this.failureCount = 0;
                this.retryCount++;
                this.lockedUntilMs = now + 30000L * this.retryCount;
                return new LockedOut(30000L * this.retryCount);
            }
            return null;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
