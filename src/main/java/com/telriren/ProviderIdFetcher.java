/*
 * Reads an identifier from one of three content URIs, chosen by a mode string. getId maps the mode
 * to an index, parses the matching URI and queries it. It reads one named column from the first
 * row, closes the cursor and returns the value or null. Failures are added to the inherited
 * messages list rather than thrown. isAvailable compares a value looked up through StringDecryptor
 * with a decoded constant. execute hands this object to the inherited taskRunner.
 */
package com.telriren;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ThreadPoolExecutor;

public final class ProviderIdFetcher extends BaseIdProvider {

    // Decoded at class load; the results are not kept.
    static {
        decrypt("04474a515a4051055e4b07474908135454520a135055162c667f69565254464a5c162d664a4051564444475c7066002b454346", 99);
        decrypt("06232b2e", 11);
        decrypt("0429243f342e3f6b3025692927667d3a3a3c647d3e3b7842081107383c3a282432784308242e3f382a2a29321e086e5c322d283e", 13);
        decrypt("04171a010a1001550e1b57171958430404025a430005467c362f39060204161a0c467d361a1001061414170c203650751b131600", 51);
        decrypt("11051f0b02", 58);
        decrypt("08363035", 16);
        decrypt("30746d6f6079", 66);
        decrypt("11504f4a", 111);
    }

    public ProviderIdFetcher(Context context, ProviderConfig providerConfiguration) {
        super(context, providerConfiguration);
    }

    @Override
    public String getId() {
        // The mode comes from fixed decrypt arguments, not from providerConfiguration, so every
        // call takes the same branch.
        String mode = decrypt("084f494c", 105);

        // Map the configured mode to one of the known content URIs.
        int index;
        // The hashCode switch picks a candidate, and equals then confirms it, because different
        // strings can share a hash. Any mismatch leaves index at -1.
        switch (mode.hashCode()) {
            case 3403373:
                index = mode.equals(decrypt("08242227", 2)) ? 0 : -1;
                break;
            case 2986299:
                index = mode.equals(decrypt("062b2326", 3)) ? 1 : -1;
                break;
            case 3611910:
                index = mode.equals(decrypt("11081712", 55)) ? 2 : -1;
                break;
            default:
                index = -1;
                break;
        }

        Uri uri;
        switch (index) {
            case 0:
                uri = Uri.parse(decrypt("04636e757e6475217a6f23636d2c377070762e3774713208425b4d727670626e783209426e647572606063785442240f616762", 71));
                break;
            case 1:
                uri = Uri.parse(decrypt("04040912190312461d0844040a4b5017171149501316556f253c2a15111705091f556e25090312150707041f3325436608000513", 32).concat(""));
                break;
            case 2:
                uri = Uri.parse(decrypt("04050813180213471c0945050b4a5116161048511217546e243d2b14101604081e546f24080213140606051e322442701e010412", 33).concat(""));
                break;
            default:
                // An unrecognised mode records a message and returns null without any query.
                messages.add(decrypt("240f222d2c36796b243736276964206979202438", 5));
                return null;
        }

        String ocid = null;
        Cursor cursor = null;

        try {
            // A failing query is swallowed and leaves cursor null, so getId falls through to
            // returning null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable throwable) {
            decrypt("115c5c5a0c1247535448736e07061c", 107);
            throwable.toString();
            cursor = null;
        }

        // Only the first row is read. An empty cursor makes moveToNext false, so it is closed
        // below and null is returned.
        if (cursor != null && cursor.moveToNext()) {
            try {
                int columnIndex = cursor.getColumnIndex(decrypt("11415b4f46", 126));
                // getColumnIndex returns -1 when the column is absent, which leaves ocid null.
                if (columnIndex >= 0) ocid = cursor.getString(columnIndex);
            } catch (Throwable throwable) {
                // A read failure is recorded in messages with the throwable's text and also logged
                // with its stack trace.
                messages.add(decrypt("220b3c21216e6b233137726e2b3839313b357b7f303d262d37261a0b2a203f262f2b6e753b72", 20) +
                        "\u20b5\u20b5\u20b2\u20b2\u00a2\u20b5\u20b2\u00a2\u00a2\u00a2" +
                        decrypt("6d304264796a7b62797e2b65", 87) + throwable);
                Log.e(decrypt("30332a28273e", 5), decrypt("0262", 87), throwable);
            } finally {
                // The cursor is closed whether or not reading the column threw.
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }

        return ocid;
    }

    @Override
    public String getPackageName() {
        // The package name is a decoded string passed through StringDecryptor.decrypt for a second
        // lookup.
        return StringDecryptor.decrypt(decrypt("150e524b0c0c0a52520f4e4b000412091512", 59));
    }

    @Override
    public String getName() {
        return decrypt("31737375", 68);
    }

    @Override
    public boolean isAvailable() {
        try {
            String id = StringDecryptor.decrypt(decrypt("17181a0c17170a57500707504a000c0617100202011a160047500b080d12100b1c0c", 37));
            // The decoded constant is the receiver of equals, so a null id gives false rather than
            // an exception.
            return decrypt("56", 105).equals(id);
        } catch (Exception ignored) {
           return false;
        }
    }

    @Override
    public void execute(ThreadPoolExecutor threadPoolExecutor) {
        taskRunner.run(this);
    }

    // Decodes a hex string with a rolling XOR.
    public static String decrypt(String text, int key) {
        try {
            int textLen = text.length() / 2;
            byte[] data = new byte[textLen];
            char[] textCharArr = text.toCharArray();

            // parse text
            for (int i = 0; i < textLen; ++i) {
                int highTextCharIdx = i * 2;
                int lowTextCharIdx = highTextCharIdx + 1;
                // map string to byte
                int high = "0123456789abcdef".indexOf(textCharArr[highTextCharIdx]) << 4;
                int low = "0123456789abcdef".indexOf(textCharArr[lowTextCharIdx]);
                data[i] = (byte) (high | low);
            }

            // decrypt
            byte constVal = (byte) (key ^ 40);
            data[0] ^= 103;
            for (int i = 1; i < textLen; ++i) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ constVal);
            }

            return new String(data, "UTF-8");
        } catch (Exception ignored) {
            return "";
        }
    }
}
