package music.duetin.dongting.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope {code, msg, result}: code 200 is success, result holds the payload.
 * The payload is also read from "data", the name in AdapterFactory's example.
 */
public class HttpResponseResult<T> {
    private int code;
    private String msg;
    @SerializedName(value = "result", alternate = {"data"})
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
