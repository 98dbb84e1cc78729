package top.zibin.luban;

/** Stands in for top.zibin.luban.CompressionPredicate: whether a file is to be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
