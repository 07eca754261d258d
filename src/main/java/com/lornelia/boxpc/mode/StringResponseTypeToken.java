/*
 * Captures NetResponse<String> for BaseNetCallback's failure and fallback parses.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

class StringResponseTypeToken extends TypeToken<NetResponse<String>>
{
   final Object owner;

   StringResponseTypeToken(Object baseNetCallback)
   {
      this.owner = baseNetCallback;
   }
}
