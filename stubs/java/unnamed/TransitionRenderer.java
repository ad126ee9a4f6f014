// Stand-in for createchance ImageEditor's AbstractTransition: a transition with its GL program; plain, it renders nothing.
package unnamed;

public abstract class TransitionRenderer {
    public Object program;

    public TransitionRenderer(String name, int type) {
    }

    public abstract void createProgram();

    public abstract void initUniforms();
}
