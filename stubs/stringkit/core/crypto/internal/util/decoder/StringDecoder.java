// Stand-in for the hidden-string runtime: it decodes nothing and hands back the text it is given.
package stringkit.core.crypto.internal.util.decoder;

public final class StringDecoder {

  private StringDecoder() {}

  public static String decode(String text, String key) {
    return text;
  }
}
