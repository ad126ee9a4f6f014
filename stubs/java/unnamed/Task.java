// Stand-in for gms-tasks Task: the result of an asynchronous operation (members added by their users).
package unnamed;

public abstract class Task<TResult> {
}
