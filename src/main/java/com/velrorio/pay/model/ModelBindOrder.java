/*
 * Models a bind-order request carrying a user number and a token. Response has no fields and no
 * parser, so this model only sends data.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

public class ModelBindOrder
  extends BaseModel<ModelBindOrder.Request, ModelBindOrder.Response>
{
  public ModelBindOrder()
  {
    // Request and Response are inner classes and are created here through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Response()
    {
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
  }
  
  

      public class Request
      {
        public String userNo;
        public String token;
        
        static
        {
          fixHelper.fixfunc(new int[]{8872, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Gives at most two entries, userNo and token, and skips whichever is null.
          return fields(this);
        }
        
      }

    }
