/*
 * Models logoff with a merchantId and mercUserNo. The response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelLogoff
extends BaseModel<ModelLogoff.Request, ModelLogoff.Response>
{
public ModelLogoff()
{
// Request and Response are inner classes and need this enclosing instance.
this.request = new Request();
this.response = new Response();
if (Build.VERSION.SDK_INT <= 0) {
Exists2.class.toString();
}
}

public class Response
{
static
{
fixHelper.fixfunc(new int[]{9835, 1});
if (Build.VERSION.SDK_INT <= 0) {
Exists2.class.toString();
}
}

public Response() {}

public void parseResponseParams(JSONObject json) {
  // 应答只有公共字段（returnCode、message），由界面读取
}

}



      public class Request
      {
    	public String merchantId;
    	public String mercUserNo;
        static
        {
          fixHelper.fixfunc(new int[]{2874, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most two keys, merchantId and mercUserNo, and whichever is null is skipped.
          return fields(this);
        }
        
      }

    }
