package storage;

import com.google.gson.reflect.TypeToken;
import com.studio.multip2.model.CategoriasAoVivo;

import java.util.List;

/**
 * The type of the live categories stored in a PreferencesStore.
 */
public class CategoryListType extends TypeToken<List<CategoriasAoVivo>> {

    /**
     * The store argument is ignored. The list type comes from the generic superclass.
     */
    public CategoryListType(PreferencesStore store) {
    }
}
