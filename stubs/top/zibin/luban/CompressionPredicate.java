// Stand-in for Luban's top.zibin.luban.CompressionPredicate (library not on Maven Central), written from the app's calls.
package top.zibin.luban;

/**
 * Decides per path whether a picture is compressed; a rejected one is passed through unchanged.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
