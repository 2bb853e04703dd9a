package com.alvabex.widget.mvvm.factory;

import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

/**
 * Builds a screen's view model from its @CreateViewModel and that view model's model from its
 * @CreateModel, then hands both the screen and the model to the view model.
 */
public class ViewModelFactory {

    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(BaseMVVMView view) {
        // The annotation is not @Inherited, so a subclassed screen must carry its own.
        CreateViewModel createViewModel = view.getClass().getAnnotation(CreateViewModel.class);
        if (createViewModel == null) {
            // A screen without the annotation gets a null view model.
            return null;
        }
        VM viewModel = (VM) newInstance(createViewModel.value());
        CreateModel createModel = createViewModel.value().getAnnotation(CreateModel.class);
        // A view model without @CreateModel is attached with a null model.
        BaseModel model = createModel == null ? null : (BaseModel) newInstance(createModel.value());
        viewModel.attach(view, model);
        return viewModel;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing no-argument constructor or an abstract class,
            // surface as unchecked errors.
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
    }
}
