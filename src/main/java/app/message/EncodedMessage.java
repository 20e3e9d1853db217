/*
 * Holds the header and body byte arrays as given, together with the text decoded from the UTF-8
 * bytes.
 */
package app.message;

import java.io.UnsupportedEncodingException;

public class EncodedMessage {
    public byte[] headerBytes;
    public byte[] bodyBytes;
    public String text;

    public EncodedMessage(byte[] headerBytes, byte[] bodyBytes, byte[] textBytes) {
        super();
        this.headerBytes = headerBytes;
        this.bodyBytes = bodyBytes;
        try {
            // Java platforms always support UTF-8, so text is set here; a null textBytes throws
            // instead.
            text = new String(textBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
