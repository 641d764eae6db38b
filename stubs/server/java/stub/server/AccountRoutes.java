/*
 * Stand-in for the app's backend servers, which cannot be had here: the account endpoints that
 * CoreRoutes does not answer. Invite code (InviteCodeActivity, DEVICEADDCODE): the code must name a
 * salesman of table "salesmen" ({"code":..}); it is kept as the member's salesmenCode, which
 * GET_INFO and MY_INFO then report. Answer {"status":"200","data":{"code":"0000"|..,"msg":..}}.
 */
package stub.server;

import com.alibaba.fastjson.JSONObject;

import static stub.server.Router.*;

public final class AccountRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.member(WX, "epai_api/AuctionResult/deviceAddCode", call -> {
            JSONObject m = call.member(), data = new JSONObject(true);
            String code = call.param("salesmenCode", "");
            String fault = m.getString("salesmenCode") != null && !m.getString("salesmenCode").isEmpty() ? "已填写过邀请码"
                    : call.store().find("salesmen", "code", code) == null ? "邀请码不存在" : null;
            if (fault == null) {
                m.put("salesmenCode", code);
            }
            data.put("code", fault == null ? "0000" : "0001");
            data.put("msg", fault == null ? "设置成功" : fault);
            return Reply.ok(data);
        });
    }
}
