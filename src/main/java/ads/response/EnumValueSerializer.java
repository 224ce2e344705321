/*
 * Gson serializer that renders an AdLoadError.ErrorCode as one string made of the constant's name
 * followed by its numeric value in parentheses.
 */
package ads.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class EnumValueSerializer implements JsonSerializer {
  @Override
  public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
    // Any other object type fails this cast; a constant NAME with value 3 would serialize as "NAME
    // (3)".
    AdLoadError.ErrorCode errorCode = (AdLoadError.ErrorCode) obj;
    return new JsonPrimitive(errorCode.name() + " (" + errorCode.getValue() + ")");
  }
}
