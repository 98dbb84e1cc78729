package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class StubServerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v2/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Token " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    /** Signs a new phone user in with the SMS code and completes the profile; returns the token. */
    private String register(String phone, String device, int sex, String nickname) throws Exception {
        String phoneBody = "{\"country_code\":\"62\",\"phone\":\"" + phone + "\"";
        assertEquals(200, post("account/send_verificationcode/", null, phoneBody + "}").get("code").getAsInt());
        String code = server.lastSmsCode("62", phone);
        JsonObject signed = post("account/reg_log_by_mobile/", null,
                phoneBody + ",\"code\":\"" + code + "\",\"solecode\":\"" + device + "\"}");
        assertEquals(200, signed.get("code").getAsInt());
        String token = signed.getAsJsonObject("result").get("token").getAsString();
        JsonObject edited = post("account/profile/", token,
                "{\"nickname\":\"" + nickname + "\",\"new_birth\":631152000000,\"sex\":" + sex + "}");
        assertEquals(200, edited.get("code").getAsInt());
        return token;
    }

    @Test
    public void newUserSignsInAndDiscoversAnother() throws Exception {
        JsonObject quick = post("account/quick_login/", null, "{\"solecode\":\"device-a\"}");
        assertEquals(200, quick.get("code").getAsInt());
        assertEquals(0, quick.getAsJsonObject("result").get("id").getAsInt());

        post("account/send_verificationcode/", null, "{\"country_code\":\"62\",\"phone\":\"8111\"}");
        String code = server.lastSmsCode("62", "8111");
        String wrong = (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
        JsonObject rejected = post("account/reg_log_by_mobile/", null,
                "{\"country_code\":\"62\",\"phone\":\"8111\",\"code\":\"" + wrong + "\",\"solecode\":\"device-a\"}");
        assertEquals(453, rejected.get("code").getAsInt());

        String ann = register("8111", "device-a", 0, "Ann");
        JsonObject again = post("account/quick_login/", null, "{\"solecode\":\"device-a\"}").getAsJsonObject("result");
        assertEquals("Ann", again.get("nickname").getAsString());
        assertEquals(ann, again.get("token").getAsString());

        register("8222", "device-b", 1, "Bob");
        register("8333", "device-c", 0, "Cat");
        JsonObject found = post("main/home_finder/", ann, "{\"sex\":1}").getAsJsonObject("result");
        assertEquals("Bob", found.getAsJsonObject("data").get("nickname").getAsString());
        assertFalse(found.getAsJsonObject("data").get("identifier").getAsString().isEmpty());

        assertNotEquals(200, post("account/profile/", "no-such-token", "{}").get("code").getAsInt());
    }
}
