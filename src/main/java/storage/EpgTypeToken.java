/*
 * A Gson TypeToken that carries the EpgTv type for parsing.
 */
package storage;

import com.google.gson.reflect.TypeToken;
import com.studio.multip2.model.EpgTv;

public class EpgTypeToken extends TypeToken<EpgTv> {
}
