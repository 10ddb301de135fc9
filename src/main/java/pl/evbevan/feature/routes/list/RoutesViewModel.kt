/*
 * Loads routes when the view model is created and turns the request's states into RoutesCommand
 * values for the screen. Repository responses are mapped item by item to UI Route objects and
 * observed through observeRoutesRequest. Clicks arriving in mapAction become navigation commands
 * carrying only the route id.
 */
package pl.evbevan.feature.routes.list

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.evbevan.R
import pl.evbevan.base.datasource.callstate.CallState
import pl.evbevan.base.datasource.mapper.route.RouteMapper
import pl.evbevan.base.datasource.repository.RoutesRepository
import pl.evbevan.base.flow.lifecycle.sources
import pl.evbevan.base.flow.livedata.NoInputCallStateLiveData
import pl.evbevan.base.ui.components.viewmodel.InteractionViewModel
import pl.evbevan.base.ui.delegates.route.Route
import pl.evbevan.base.ui.error.resolveErrorMessage
import pl.evbevan.feature.routes.details.parent.model.RouteDetailsArgs
import pl.evbevan.feature.routes.list.interaction.RoutesAction
import pl.evbevan.feature.routes.list.interaction.RoutesCommand

@HiltViewModel
class RoutesViewModel @Inject constructor(
    routesRepository: RoutesRepository,
    routeUiMapper: RouteMapper
) : InteractionViewModel<RoutesCommand, RoutesAction>() {

    private val routesRequest: NoInputCallStateLiveData<List<Route>>

    init {
        val data =
            sources.single {
                // Each response's content list is mapped one by one with routeUiMapper, so the
                // screen only ever receives UI Route values.
                routesRepository.getRoutes().map { response -> response.content.map { routeUiMapper.mapToUi(it) } }
            }

        observe(data, ::observeRoutesRequest)
        routesRequest = data.refresh()
    }

    override fun mapAction(action: RoutesAction) {
        when (action) {
            is RoutesAction.OnRouteClicked -> navigateToDetails(action.route)
        }
    }

    private fun navigateToDetails(route: Route) {
        emitCommands(RoutesCommand.NavigateToRouteDetails(RouteDetailsArgs(routeId = route.id)))
    }

    /**
     * Both Success and Error first clear the loading flag. On Error, a snackbar with the resolved
     * cause and a persistent error view are emitted together.
     */
    fun observeRoutesRequest(state: CallState<List<Route>>) {
        when (state) {
            is CallState.Progress -> emitCommands(RoutesCommand.SetLoading(true))
            is CallState.Success -> {
                emitCommands(RoutesCommand.SetLoading(false))
                // A successful but empty result is not submitted as a list; a fixed empty-list
                // message is rendered instead, which the activity shows with the no-data icon.
                if (state.result.isEmpty()) {
                    emitCommands(RoutesCommand.RenderEmptyListError(R.string.route_empty_list_error))
                } else {
                    emitCommands(RoutesCommand.SubmitList(state.result))
                }
            }
            is CallState.Error -> emitCommands(
                RoutesCommand.SetLoading(false),
                RoutesCommand.ShowErrorSnackBar(state.cause.resolveErrorMessage()),
                RoutesCommand.RenderError(R.string.route_list_fetch_error)
            )
        }
    }
}
