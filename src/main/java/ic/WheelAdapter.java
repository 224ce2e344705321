package ic;

/** Source of the texts a SelectTimeItemView wheel shows. */
public interface WheelAdapter {
}
