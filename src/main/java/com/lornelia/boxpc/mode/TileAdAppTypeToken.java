package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Gson type of a response carrying a list of tile ad apps
class TileAdAppTypeToken extends TypeToken<NetResponse<ArrayList<TileAdApp>>> {
}
