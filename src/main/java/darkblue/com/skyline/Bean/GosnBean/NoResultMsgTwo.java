package darkblue.com.skyline.Bean.GosnBean;

/**
 * 扫码发货的应答; 同样只读信封
 */
public class NoResultMsgTwo extends NoResultMsg {
}
