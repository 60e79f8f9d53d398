/*
 * Mutable holder for the upload server's reply, with a setter for every field; it does not extend
 * NoResultMsg, so it carries only status, msg and path.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

/**
 * 上传图片的结果, 由上传服务器应答的 status、msg、path 填成
 */
public class CreditApplyUploadImgBean {
    private String status;
    private String msg;
    /**
     * 图片在服务器上的存储路径
     */
    private String path;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
