package we;

/** The obfuscated name of Koin's definition parameters. */
public final class a_2 extends app.di.parameter.ParametersHolder {
    public a_2(org.koin.core.parameter.ParametersHolder parameters) {
        // Koin's holder is passed unchanged to the app's own holder type.
        super(parameters);
    }
}
