/*
 * A Gson TypeToken that keeps the SeriesDetalhes element type of a List.
 */
package storage;

import com.google.gson.reflect.TypeToken;
import com.studio.multip2.model.SeriesDetalhes;

import java.util.List;

public class SeriesListToken extends TypeToken<List<SeriesDetalhes>> {
}
