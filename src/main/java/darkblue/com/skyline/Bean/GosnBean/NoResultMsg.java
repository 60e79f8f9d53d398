package darkblue.com.skyline.Bean.GosnBean;

/**
 * 服务器应答的信封: {"success", "errorCode", "errMsg", "result"}。
 * 这里不读 result; 带数据的应答 Bean 继承本类并按自己的类型声明 result。
 * errorCode 6 表示 token 已失效。
 */
public class NoResultMsg {
    /**
     * When a key is missing, success is false, errorCode is 0 and errMsg is null.
     */
    private boolean success;
    private int errorCode;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
