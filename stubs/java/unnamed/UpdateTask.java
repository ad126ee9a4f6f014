// Stand-in for the Play Core Task: the gms task under Play Core's name.
package unnamed;

public class UpdateTask<T> extends TaskImpl<T> {
}
