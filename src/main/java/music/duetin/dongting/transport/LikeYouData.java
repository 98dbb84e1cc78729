/*
 * Pairs two identifiers with two photos, my_* for one side and to_* for the other. These are four
 * string fields over BaseData with plain accessors and no validation, and any of them may be null.
 */
package music.duetin.dongting.transport;

public class LikeYouData extends BaseData{

    private String my_identifier;
    private String my_photo;
    private String to_photo;
    private String to_identifier;

    public String getMy_identifier() {
        return my_identifier;
    }

    public void setMy_identifier(String my_identifier) {
        this.my_identifier = my_identifier;
    }

    public String getMy_photo() {
        return my_photo;
    }

    public void setMy_photo(String my_photo) {
        this.my_photo = my_photo;
    }

    public String getTo_photo() {
        return to_photo;
    }

    public void setTo_photo(String to_photo) {
        this.to_photo = to_photo;
    }

    public String getTo_identifier() {
        return to_identifier;
    }

    public void setTo_identifier(String to_identifier) {
        this.to_identifier = to_identifier;
    }
}
