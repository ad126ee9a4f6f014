// Stand-in for createchance ImageEditor's AbstractTransition: a named transition with its GL program; plain, it renders nothing.
package unnamed;

public abstract class TransitionRenderer {
    public final String name;
    public final int type;
    public Object program;

    public TransitionRenderer(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public abstract void createProgram();

    public abstract void initUniforms();
}
