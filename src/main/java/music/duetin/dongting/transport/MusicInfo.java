/*
 * Describes one part of a song and two users around it. The part's user and the auth user each
 * have an id, a nickname and a tx string, and the object also holds part_id, part_to, a trim value
 * and a nested MusicInfoBean for the song itself. Each stored asset has a key and a bucket name.
 * Lyrics, accompaniment and segments keep both halves inside MusicInfoBean. The adjust_aac_a asset
 * keeps its key on this outer class and its bucket name in music_info. All fields are plain values
 * with bare accessors.
 */
package music.duetin.dongting.transport;

public class MusicInfo extends BaseData {

    /**
     * part_id, part_to, part_user_id and auth_user_id are ints, while both users' tx and nickname
     * values are strings.
     */
    private int part_id;
    /**
     * Null until set, so reading any bucket name through getMusic_info needs a null check first.
     */
    private MusicInfoBean music_info;
    private int part_user_id;
    private String part_user_tx;
    private String part_user_nickname;
    /**
     * Key half of the adjust_aac_a asset; the bucket half is
     * MusicInfoBean.adjust_aac_a_bucket_name, so both objects are needed to locate it.
     */
    private String adjust_aac_a_key;
    private int part_to;
    private String auth_user_tx;
    private String auth_user_nickname;
    private int auth_user_id;
    private int trim;

    public int getTrim() {
        return trim;
    }

    public void setTrim(int trim) {
        this.trim = trim;
    }

    public int getPart_id() {
        return part_id;
    }

    public void setPart_id(int part_id) {
        this.part_id = part_id;
    }

    public MusicInfoBean getMusic_info() {
        return music_info;
    }

    public void setMusic_info(MusicInfoBean music_info) {
        this.music_info = music_info;
    }

    public int getPart_user_id() {
        return part_user_id;
    }

    public void setPart_user_id(int part_user_id) {
        this.part_user_id = part_user_id;
    }

    public String getPart_user_tx() {
        return part_user_tx;
    }

    public void setPart_user_tx(String part_user_tx) {
        this.part_user_tx = part_user_tx;
    }

    public String getPart_user_nickname() {
        return part_user_nickname;
    }

    public void setPart_user_nickname(String part_user_nickname) {
        this.part_user_nickname = part_user_nickname;
    }

    public String getAdjust_aac_a_key() {
        return adjust_aac_a_key;
    }

    public void setAdjust_aac_a_key(String adjust_aac_a_key) {
        this.adjust_aac_a_key = adjust_aac_a_key;
    }

    public int getPart_to() {
        return part_to;
    }

    public void setPart_to(int part_to) {
        this.part_to = part_to;
    }

    public String getAuth_user_tx() {
        return auth_user_tx;
    }

    public void setAuth_user_tx(String auth_user_tx) {
        this.auth_user_tx = auth_user_tx;
    }

    public String getAuth_user_nickname() {
        return auth_user_nickname;
    }

    public void setAuth_user_nickname(String auth_user_nickname) {
        this.auth_user_nickname = auth_user_nickname;
    }

    public int getAuth_user_id() {
        return auth_user_id;
    }

    public void setAuth_user_id(int auth_user_id) {
        this.auth_user_id = auth_user_id;
    }

    /**
     * Not Serializable, unlike DictionaryData's nested types.
     */
    public static class MusicInfoBean {
        private int music_id;
        private String music_name;
        /**
         * Paired with lyrics_bucket_name. Naming differs per pair (bucket_lyrics_key,
         * adjust_accompany_key, segments_key_name), so match pairs by asset, not by name pattern.
         */
        private String bucket_lyrics_key;
        /**
         * Its bucket is adjust_accompany_bucket, which lacks the _name suffix the other bucket
         * fields carry.
         */
        private String adjust_accompany_key;
        private String music_image;
        /**
         * Paired with segments_bucket_name.
         */
        private String segments_key_name;
        /**
         * The getters are isIs_loved and isIs_online, so bean-style tools name the properties
         * is_loved and is_online.
         */
        private boolean is_loved;
        private boolean is_online;
        private String adjust_accompany_bucket;
        private String lyrics_bucket_name;
        private String segments_bucket_name;
        /**
         * Only the bucket half of the adjust_aac_a asset; its key is adjust_aac_a_key on the
         * enclosing MusicInfo.
         */
        private String adjust_aac_a_bucket_name;

        public int getMusic_id() {
            return music_id;
        }

        public void setMusic_id(int music_id) {
            this.music_id = music_id;
        }

        public String getMusic_name() {
            return music_name;
        }

        public void setMusic_name(String music_name) {
            this.music_name = music_name;
        }

        public String getBucket_lyrics_key() {
            return bucket_lyrics_key;
        }

        public void setBucket_lyrics_key(String bucket_lyrics_key) {
            this.bucket_lyrics_key = bucket_lyrics_key;
        }

        public String getAdjust_accompany_key() {
            return adjust_accompany_key;
        }

        public void setAdjust_accompany_key(String adjust_accompany_key) {
            this.adjust_accompany_key = adjust_accompany_key;
        }

        public String getMusic_image() {
            return music_image;
        }

        public void setMusic_image(String music_image) {
            this.music_image = music_image;
        }

        public String getSegments_key_name() {
            return segments_key_name;
        }

        public void setSegments_key_name(String segments_key_name) {
            this.segments_key_name = segments_key_name;
        }

        public boolean isIs_loved() {
            return is_loved;
        }

        public void setIs_loved(boolean is_loved) {
            this.is_loved = is_loved;
        }

        public boolean isIs_online() {
            return is_online;
        }

        public void setIs_online(boolean is_online) {
            this.is_online = is_online;
        }

        public String getAdjust_accompany_bucket() {
            return adjust_accompany_bucket;
        }

        public void setAdjust_accompany_bucket(String adjust_accompany_bucket) {
            this.adjust_accompany_bucket = adjust_accompany_bucket;
        }

        public String getLyrics_bucket_name() {
            return lyrics_bucket_name;
        }

        public void setLyrics_bucket_name(String lyrics_bucket_name) {
            this.lyrics_bucket_name = lyrics_bucket_name;
        }

        public String getSegments_bucket_name() {
            return segments_bucket_name;
        }

        public void setSegments_bucket_name(String segments_bucket_name) {
            this.segments_bucket_name = segments_bucket_name;
        }

        public String getAdjust_aac_a_bucket_name() {
            return adjust_aac_a_bucket_name;
        }

        public void setAdjust_aac_a_bucket_name(String adjust_aac_a_bucket_name) {
            this.adjust_aac_a_bucket_name = adjust_aac_a_bucket_name;
        }
    }
}
