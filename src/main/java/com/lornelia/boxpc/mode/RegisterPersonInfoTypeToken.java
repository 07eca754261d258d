package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.RegisterPersonInfo;
import com.google.gson.reflect.TypeToken;

class RegisterPersonInfoTypeToken extends TypeToken<RegisterPersonInfo>
{
   final LoginResponseCallback owner;

   RegisterPersonInfoTypeToken(LoginResponseCallback loginResponseCallback)
   {
      this.owner = loginResponseCallback;
   }
}
