/*
 * Checks how ExceptionConverter turns failures into the text shown to the user. Each test builds a
 * failure, passes it to convertToMessage and compares the returned string. The cases are a 422
 * HttpException whose JSON body lists field errors, one with only a message, one with an empty
 * body, and an UnknownHostException. The last two expected texts come from string resources, so
 * they hold in any resolved language.
 */
package kg.eltavel.app.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import java.net.UnknownHostException;
import kg.eltavel.app.R;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error text every job shows for network and server failures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExceptionConverterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built from the same Robolectric application as app, so the converter and the expected values
     * resolve strings from the same resources.
     */
    private final ExceptionConverter converter = ExceptionConverter.Companion.getInstance(app);

    /**
     * Only the JSON body varies between tests, so the 422 status and JSON media type are fixed
     * here.
     */
    private static HttpException serverError(String body) {
        return new HttpException(Response.error(422,
                ResponseBody.create(body, MediaType.get("application/json; charset=utf-8"))));
    }

    @Test
    public void fieldErrorsReplaceTheMessageJoinedByLines() {
        String body = "{\"error\":{\"message\":\"Bad data\",\"data\":["
                + "{\"property\":\"phone\",\"message\":\"Wrong phone\"},"
                + "{\"property\":\"price\",\"message\":\"Wrong price\"}]}}";
        // When field entries exist, the top-level message "Bad data" is dropped. The field
        // messages come back in array order, joined by single newlines with no trailing one.
        assertEquals("Wrong phone\nWrong price", converter.convertToMessage(serverError(body)));
    }

    @Test
    public void errorWithoutFieldsGivesItsMessage() {
        assertEquals("Token required",
                converter.convertToMessage(serverError("{\"error\":{\"message\":\"Token required\"}}")));
    }

    @Test
    public void emptyBodyGivesTheUnknownErrorText() {
        // A body with no error object falls back to the generic unknown_exception text.
        assertEquals(app.getString(R.string.unknown_exception), converter.convertToMessage(serverError("")));
    }

    @Test
    public void networkFailureGivesTheNetworkText() {
        assertEquals(app.getString(R.string.network_exception),
                converter.convertToMessage(new UnknownHostException("api.example")));
    }
}
