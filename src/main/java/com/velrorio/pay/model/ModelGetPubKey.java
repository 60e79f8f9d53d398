/*
 * Models a public-key fetch. Its request has no fields and its response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelGetPubKey
extends BaseModel<ModelGetPubKey.Request, ModelGetPubKey.Response>
{
public ModelGetPubKey()
{
// Request and Response are inner classes, created here through this instance.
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
fixHelper.fixfunc(new int[]{10378, 1});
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
        static
        {
          fixHelper.fixfunc(new int[]{2280, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }

        public Request() {}
        
        public Map<String, String> toMap() {
          // Request declares no public fields, so this map is always empty.
          return fields(this);
        }
        
      }

    }
