package unnamed;

/**
 * Factory that creates a model for a given key and class.
 */
public abstract class AbstractViewModelFactory extends RequeryFactory implements ModelFactory {

    /**
     * Creates a model of the given class for the given key.
     */
    public abstract <T extends Model> T create(String key, Class<T> modelClass);
}
