/*
 * Holds everything one request needs: method, path, body, query and header maps, the class to
 * parse into, retry settings, and paging and loading flags. NetOptionBuilder gathers these with
 * chained setters, and build() passes its fields to the constructor. NetworkRequest then reads
 * them and also writes into the query and header maps. The maps are stored by reference, so
 * changes made to them after build() are visible both to the option and to the caller.
 */
package music.duetin.dongting.net.newnetwork;

import java.util.Map;

public class NetOption {
    //网络请求类型
    public final static int NETTYPE_POST = 0x01;
    public final static int NETTYPE_GET = 0x02;
    public final static int NETTYPE_PUT = 0x03;
    //请求的页码
    private int page;
    //网络请求方式
    private int netType;
    //请求时是否显示加载框
    private boolean enableShowLoading;
    //是否使用RXlife绑定
    private boolean enableLifecycleBind;
    //是否还有下一页
    private boolean hasMorePage;
    //链接
    private String url;
    //请求的map数据
    private Map<String, Object> map;
    /**
     * Sent as URL query parameters; refresh() puts "page" = 1 into it, so it must be non-null and
     * mutable for a paged refresh to reset the page.
     */
    private Map<String, Object> queryMap;
    //返回的序列化类型
    private Class<?> clazz;


    //是否允许自动重试，retryCount为重试的最大次数
    private boolean enableRetry;

    /**
     * Read through ennableRetry() and getRetryCount() and handed unchanged to RetryTransformer
     * together with enableRetry.
     */
    private int retryCount;

    /**
     * When true, the request goes out through the Retrofit calls without a header map; when false,
     * the header map is sent and may receive the token entries.
     */
    private boolean dontNeedHeader;


    /**
     * Must be non-null and mutable when dontNeedHeader is false and a user token exists, because
     * onRequsestApi puts Authorization and Content-Type entries into it.
     */
    private Map<String, Object> header;


    public Map<String, Object> getHeader() {
        return header;
    }

    /**
     * Returns clazz despite the different name.
     */
    public Class<?> getaClass() {
        return clazz;
    }

    public boolean isDontNeedHeader() {
        return dontNeedHeader;
    }

    public NetOption(int netType,
                     String url, boolean enableShowLoading,
                     boolean enableLifecycleBind, boolean hasMorePage,
                     Map<String, Object> map,
                     Map<String, Object> queryMap,
                     Class<?> clazz,
                     int page, int retryCount, boolean enableRetry, boolean dontNeedHeader, Map<String, Object> header) {
        this.page = page;
        this.netType = netType;
        this.enableShowLoading = enableShowLoading;
        this.enableLifecycleBind = enableLifecycleBind;
        this.hasMorePage = hasMorePage;
        this.map = map;
        this.queryMap = queryMap;
        this.url = url;
        this.clazz = clazz;
        this.enableRetry = enableRetry;
        this.retryCount = retryCount;
        this.dontNeedHeader = dontNeedHeader;
        this.header = header;
    }

    public boolean ennableRetry() {
        return enableRetry;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUrl() {
        return url;
    }

    public int getNetType() {
        return netType;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public Map<String, Object> getQueryMap() {
        return queryMap;
    }

    public int getPage() {
        return page;
    }


    /**
     * Gates loadMore() and decides whether refresh() resets the page number.
     */
    public boolean hasMorePage() {
        return hasMorePage;
    }

    public boolean enableShowLoading() {
        return enableShowLoading;
    }

    public boolean enableLifecycleBind() {
        return enableLifecycleBind;
    }

    /**
     * Fields start at Java defaults except page, which is -1 until setPage is called. netType
     * defaults to 0, which matches neither POST nor GET, so setNetType must be called for a
     * request to be sent.
     */
    public static class NetOptionBuilder {
        //请求的页码
        private int page = -1;
        //网络请求方式
        private int netType;
        //请求时是否显示加载框
        private boolean enableShowLoading;
        //是否使用RXlife绑定
        private boolean enableLifecycleBind;
        //是否还有下一页
        private boolean hasMorePage;
        //链接
        private String url;
        //请求的map数据
        private Map<String, Object> map;
        private Map<String, Object> queryMap;
        private Class<?> clazz;

        //是否允许自动重试，retryCount为重试的最大次数
        private boolean enableRetry;
        private int retryCount;

        private boolean dontNeedHeader;


        private Map<String, Object> header;


        public static NetOptionBuilder builder() {
            return new NetOptionBuilder();
        }

        public NetOptionBuilder ennableRetry(boolean enableRetry) {
            this.enableRetry = enableRetry;
            return this;
        }

        public NetOptionBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public NetOptionBuilder setPage(int page) {
            this.page = page;
            return this;
        }

        public NetOptionBuilder setClazz(Class<?> clazz) {
            this.clazz = clazz;
            return this;
        }

        public NetOptionBuilder setNetType(int netType) {
            this.netType = netType;
            return this;
        }

        public NetOptionBuilder setEnableShowLoading(boolean enableShowLoading) {
            this.enableShowLoading = enableShowLoading;
            return this;
        }

        public NetOptionBuilder setEnableLifecycleBind(boolean enableLifecycleBind) {
            this.enableLifecycleBind = enableLifecycleBind;
            return this;
        }

        public NetOptionBuilder setHasMorePage(boolean hasMorePage) {
            this.hasMorePage = hasMorePage;
            return this;
        }

        public NetOptionBuilder setMap(Map<String, Object> map) {
            this.map = map;
            return this;
        }

        /**
         * The map is kept by reference, not copied.
         */
        public NetOptionBuilder setQueryMap(Map<String, Object> qeueryMap) {
            this.queryMap = qeueryMap;
            return this;
        }

        public NetOptionBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public NetOptionBuilder setDontNeedHeader(boolean dontNeedHeader) {
            this.dontNeedHeader = dontNeedHeader;
            return this;
        }

        public NetOptionBuilder setHeader(Map<String, Object> header) {
            this.header = header;
            return this;
        }

        /**
         * Builds a new NetOption from the current field values. The builder can be reused, and
         * options built from it share the same map objects.
         */
        public NetOption build() {
            return new NetOption(netType, url, enableShowLoading, enableLifecycleBind, hasMorePage, map, queryMap, clazz, page, retryCount, enableRetry, dontNeedHeader, header);
        }

    }
}
