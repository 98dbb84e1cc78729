/*
 * Carries an error code and message through the Rx request chain as an unchecked exception, and
 * turns the code into text for the user. getApiExceptionMessage keeps the message for every code
 * but one. getApiExceptionMsg maps each known code to a resource string or fixed text, returns
 * null for codes that should stay silent, and gives a general resource string for the rest.
 */
package music.duetin.dongting.net.entity;

import android.content.Context;
import android.widget.Toast;

import music.duetin.R;

public class ApiException extends RuntimeException {
    private static final int NOT_404_FOUND = -1;
    private static final int NO_DATA = -2;


    /**
     * Each code from 401 to 424 has its own case in getApiExceptionMsg; codes outside that run,
     * such as 425, 431 or 433, fall to the default text.
     */
    private static final int ALREADY_LOGIN=401;
    private static final int EMAIL_FORMAT_ERROR=402;
    private static final int EMAIL_HAS_REGIEST=403;
    private static final int USERNAME_HAS_REGIEST=404;
    private static final int USERNAME_FORMAT_ERROR=405;
    private static final int PSW_FORMAT_ERROR=406;
    private static final int CREATE_USER_ERROR=407;
    private static final int FCM_TOKEN_ERROR=408;
    private static final int NOT_THIS_USERNAME=409;
    private static final int PASSWORD_ERROR=410;
    private static final int not_this_email_in_system = 411;
    private static final int slug_error = 412;
    private static final int id_error=413;
    private static final int page_num_error = 414;
    private static final int no_enter=415;
    private static final int old_psw_error = 416;
    private static final int not_this_video=417;
    private static final int un_prasie_ok=418;
    private static final int prasie_ok=419;
    /**
     * Public, unlike its neighbours, so code outside this class can compare getCode() against it.
     */
    public static final int no_data=420;
    private static final int not_permission=421;
    private static final int music_not_online=422;
    private static final int not_this_music=423;
    private static final int cant_push_Notification=424;

    /**
     * 433 has no case in getApiExceptionMsg, so there it gets the general resource string.
     */
    public static final int bind_ins_error=433;

    private static final int new_version=430;



    /**
     * Fixed at construction; both message lookups below decide on it.
     */
    private final int code;

    /**
     * msg becomes getMessage(), which getApiExceptionMessage returns for any code other than
     * -1024.
     */
    public ApiException(int code,String msg) {
        super(msg);
        this.code=code;
    }

    public int getCode() {
        return code;
    }



    /**
     * Only code -1024 is swapped for a localised resource string. For example, code 410 returns
     * the raw msg given to the constructor, not the resource text getApiExceptionMsg would pick
     * for it.
     */
    public String getApiExceptionMessage(Context context){
        String message=getMessage();
        if (this.code==-1024) {
            return context.getString(R.string.bm);
        }else {
            return message;
        }
    }

    /**
     * A null return means show nothing: codes 500, 400 and new_version return null, so callers
     * must check before displaying the result.
     */
    public String getApiExceptionMsg(Context context) {
        switch (code) {


            // This case has a side effect: it shows a long Toast itself and then returns null, so
            // the caller should display nothing more.
            case new_version:{
                Toast.makeText(context, R.string.ew, Toast.LENGTH_LONG).show();
                return null;}

            //服务器内部错误 500不提示
            case 500:
                return null;
            case NOT_404_FOUND:
                return "404 NOT FOUND";
            case NO_DATA:
                return "NO DATA";
            case 400:
                return null;
            //登录异常
            case ALREADY_LOGIN:
                return "用户已经登录";
            case EMAIL_FORMAT_ERROR:
                return "邮箱格式错误";
            case EMAIL_HAS_REGIEST:
                return context.getString(R.string.x);
            case USERNAME_HAS_REGIEST:
                return context.getString(R.string.dm);
            case USERNAME_FORMAT_ERROR:
                return "用户名格式错误";
            case PSW_FORMAT_ERROR:
                return "密码格式错误";
            case CREATE_USER_ERROR:
                return "创建用户名错误";
            case FCM_TOKEN_ERROR:
                return "FCM_TOKEN_ERROR";
            case NOT_THIS_USERNAME:
                return context.getString(R.string.o);
            case PASSWORD_ERROR:
                return context.getString(R.string.r);
            case not_this_email_in_system:
                return "not_this_email_in_system";
            case slug_error:
                return "slug_error";
            case id_error:
                return "id_error";
            case page_num_error:
                return "page_num_error";
            case no_enter:
                return "no_enter";
            case old_psw_error:
                return context.getString(R.string.dk);
            case not_this_video:
                return "not_this_video";
            case un_prasie_ok:
                return "un_prasie_ok";
            case prasie_ok:
                return "old_pprasie_oksw_error";
            case no_data:
                return "no_data";
            case not_permission:
                return "not_permission";
            case music_not_online:
                return "old_pmusic_not_onlinesw_error";
            case not_this_music:
                return "not_this_music";
            case cant_push_Notification:
                return "cant_push_Notification";
            //
            //没有内部定义的错误都给了一般错误
            //
            default:
                // Any code not listed above, including -1024 and 433, ends here.
                return context.getString(R.string.z);
        }
    }

}
