/* Server stand-in (see StubServer): the addresses that several areas call: image upload, share points. */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

final class SharedApi {
    void register(StubServer server) {
        // HEAD_IMG: a base64 JPEG or PNG ("base64_image"), kept and served back at "imgurl"
        server.on("/App/base64_upload", call -> {
            call.user();
            String data = call.p("base64_image");
            int comma = data.indexOf(',');
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(comma >= 0 ? data.substring(comma + 1) : data);
            } catch (IllegalArgumentException e) {
                return Call.fail(400, "图片格式错误");
            }
            if (bytes.length == 0) return Call.fail(400, "图片为空");
            JSONObject reply = Call.ok("上传成功");
            reply.put("imgurl", call.store.putImage(bytes));
            return reply;
        });
        // SC_JF: the reward for a share to WeChat
        server.on("/app/sharewxjf", call -> {
            JSONObject reply = Call.ok("分享成功");
            reply.put("jifentoast", call.store.award(call.user(), 5, "分享成功"));
            return reply;
        });
    }
}
